/*
 * Offset day kinds, work day or calendar day, each stored as a one-letter code.
 */
package kd.mmc.rccp.common.enums;

public enum OffsetDayType {

	WORK_DAY("A"),
	CALENDAR_DAY("B");

	private final String code;

	OffsetDayType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
