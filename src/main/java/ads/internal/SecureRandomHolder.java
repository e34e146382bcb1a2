/*
 * Supplies a SecureRandom per thread: the first get() on each thread creates one and draws a long
 * from it before returning it.
 */
package ads.internal;

import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        Random random = new SecureRandom();
        random.nextLong();
        return random;
    }

}
