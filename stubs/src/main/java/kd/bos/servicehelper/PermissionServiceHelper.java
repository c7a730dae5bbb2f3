/*
 * Stand-in for the host platform's permission service: the current user holds the orgs listed in
 * the setting kd.perm.orgs (comma separated ids); unset, none.
 */
package kd.bos.servicehelper;

import java.util.Arrays;

public class PermissionServiceHelper {
    public static boolean hasOrgPermission(long orgId) {
        return Arrays.asList(System.getProperty("kd.perm.orgs", "").split("\\s*,\\s*")).contains(String.valueOf(orgId));
    }
}
