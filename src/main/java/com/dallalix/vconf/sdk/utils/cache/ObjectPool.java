/*
 * Final class that declares no fields or methods of its own.
 */
package com.dallalix.vconf.sdk.utils.cache;

public final class ObjectPool {
}
