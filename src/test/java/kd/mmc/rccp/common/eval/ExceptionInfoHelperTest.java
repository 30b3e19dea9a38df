/*
 * Checks how ExceptionInfoHelper turns exception codes into display text from an ExceptionConfig
 * keyed by code. Only codes whose info is marked shown give text, written as number, a full-width
 * colon and name. Appending joins shown entries with a four-space gap and leaves the message
 * unchanged for anything else.
 */
package kd.mmc.rccp.common.eval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.mmc.rccp.common.entity.ExceptionConfig;
import kd.mmc.rccp.common.entity.ExceptionInfo;

public class ExceptionInfoHelperTest {

    /**
     * Fixture with three codes: two shown and E03 hidden. Both tests build it fresh.
     */
    private static ExceptionConfig config() {
        Map<String, ExceptionInfo> infos = new HashMap<>();
        infos.put("E01", info("E01", "overload", true));
        infos.put("E02", info("E02", "short", true));
        infos.put("E03", info("E03", "hidden", false));
        return new ExceptionConfig(infos);
    }

    private static ExceptionInfo info(String number, String name, boolean show) {
        ExceptionInfo info = new ExceptionInfo();
        info.setFnumber(number);
        info.setFname(name);
        info.setFisShow(show);
        return info;
    }

    @Test
    public void buildsAndAppendsShownMessages() {
        ExceptionConfig config = config();
        // Trace: starting from null, E01 gives "E01：overload". The hidden E03 leaves that
        // unchanged. E02 is then appended after four spaces.
        String message = ExceptionInfoHelper.appendExceptionMessage(config, null, "E01");
        message = ExceptionInfoHelper.appendExceptionMessage(config, message, "E03");
        message = ExceptionInfoHelper.appendExceptionMessage(config, message, "E02");
        assertEquals("E01：overload    E02：short", message);
    }

    @Test
    public void hiddenUnknownOrUnconfiguredCodesGiveNoText() {
        ExceptionConfig config = config();
        // Hidden codes, unknown codes, a null code, a null config and a config built with a null
        // map all give an empty string, not null.
        assertEquals("", ExceptionInfoHelper.getExceptionMessage(config, "E03"));
        assertEquals("", ExceptionInfoHelper.getExceptionMessage(config, "E09"));
        assertEquals("", ExceptionInfoHelper.getExceptionMessage(config, null));
        assertEquals("", ExceptionInfoHelper.getExceptionMessage(null, "E01"));
        assertEquals("", ExceptionInfoHelper.getExceptionMessage(new ExceptionConfig(null), "E01"));
        // Appending an unknown code to a null message keeps null. The next line shows that an
        // empty prior message gets no leading separator.
        assertNull(ExceptionInfoHelper.appendExceptionMessage(config, null, "E09"));
        assertEquals("E02：short", ExceptionInfoHelper.appendExceptionMessage(config, "", "E02"));
    }
}
