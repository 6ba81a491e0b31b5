/*
 * Empty final class with no members; only its type name carries meaning.
 */
package com.mirovan.utils;

public final class ExpressApplication_ComponentTreeDeps {
}
