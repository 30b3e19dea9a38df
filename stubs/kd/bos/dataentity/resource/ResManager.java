/*
 * Stand-in for the host platform's resource manager; with no translations loaded, the given text
 * is the localized text.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resourceId, String project) {
        return text;
    }
}
