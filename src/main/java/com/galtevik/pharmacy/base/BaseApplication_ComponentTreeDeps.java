/*
 * Empty marker class with no members or behavior of its own.
 */
package com.galtevik.pharmacy.base;

public final class BaseApplication_ComponentTreeDeps {
}
