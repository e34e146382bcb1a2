/*
 * Invokes block with receiver as the first argument and runner as the second, and returns what it
 * returns.
 */
package ads.internal;

import kotlin.jvm.functions.Function2;

public final class BlockStarter {
    public static Object startOrReturn(Object runner, Object receiver, Function2 block) {
        return block.invoke(receiver, runner);
    }
}
