/*
 * Final class with no members; nothing can extend it.
 */
package com.dalranix.jifen520.config;

public final class Constants {
}
