/*
 * A plain Executor subtype with no methods of its own, taken by the use-case constructors as their
 * executor.
 */
package com.selvaro.app.network;

import java.util.concurrent.Executor;

public interface WorkExecutor extends Executor {
}
