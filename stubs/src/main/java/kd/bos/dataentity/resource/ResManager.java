/*
 * Stand-in for the host platform's resource manager: one language only, so the given text.
 */
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String key, String project, Object... args) {
        return text;
    }
}
