/*
 * An empty package-private final class that declares no fields or methods.
 */
package com.dallalix.vconf.sdk.base.security;

final class ToDoConverter {
}
