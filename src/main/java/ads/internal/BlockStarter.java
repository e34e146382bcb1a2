package ads.internal;

import functions.TwoArgFunction;

public final class BlockStarter {
    public static Object startOrReturn(Object runner, Object receiver, TwoArgFunction block) {
        return block.invoke(receiver, runner);
    }
}
