/*
 * Stand-in for the host platform's operation log: prints each entry.
 */
package kd.bos.servicehelper;

public class OperationLogServiceHelper {
    public static void addLog(String name, String description, String third) {
        System.out.println("[operation log] " + name + ": " + description + (third == null ? "" : " " + third));
    }
}
