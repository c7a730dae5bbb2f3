package kd.imc.rim.common.utils;

import kd.bos.entity.EntityMetadataCache;

public class MetadataUtil {
    /**
     * The entity's fields joined with commas, for a query's field list.
     */
    public static String getFields(String entity) {
        return String.join(",", EntityMetadataCache.getDataEntityType(entity).getFields());
    }
}
