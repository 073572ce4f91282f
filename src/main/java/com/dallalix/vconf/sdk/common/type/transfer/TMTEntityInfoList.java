package com.dallalix.vconf.sdk.common.type.transfer;

import java.util.List;

/**
 * List of conference entities. The field name keeps the native spelling atMtEntitiy; the list may
 * be null.
 */
public class TMTEntityInfoList {
    public List<TMTEntityInfo> atMtEntitiy;
}
