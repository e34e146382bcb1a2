/*
 * Combines a no-op ad and banner listener with named marker constants and a string decryptor.
 * decrypt turns a hex string into bytes, two characters per byte, and decrypts them with AES under
 * a fixed key. Any failure returns the exception's message instead of throwing.
 */
package app.core;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoAdListener implements listeners.AdLifecycleListener, banners.BannerEventListener {

    public static final scopes.Marker EMPTY = new scopes.Marker("EMPTY");
    public static final scopes.Marker OFFER_SUCCESS = new scopes.Marker("OFFER_SUCCESS");
    public static final scopes.Marker OFFER_FAILED = new scopes.Marker("OFFER_FAILED");
    public static final scopes.Marker POLL_FAILED = new scopes.Marker("POLL_FAILED");
    public static final scopes.Marker ENQUEUE_FAILED = new scopes.Marker("ENQUEUE_FAILED");
    public static final scopes.Marker ON_CLOSE_HANDLER_INVOKED = new scopes.Marker("ON_CLOSE_HANDLER_INVOKED");

    public static String decrypt(String hex) {
        try {
            SecretKeySpec k = new SecretKeySpec("REPLACE_WITH_KEY".getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(Cipher.DECRYPT_MODE, k);
            // An odd-length string drops its last character; "0a1f" gives the two bytes 0x0a and
            // 0x1f.
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).intValue();
            }
            return new String(c.doFinal(bytes));
        } catch (Exception e) {
            // A failure's text looks like a result to callers: the exception message, or "null" if
            // it has none.
            return new StringBuilder("").append(e.getMessage()).toString();
        }
    }

    /**
     * All lifecycle and banner callbacks are empty, so these events are ignored.
     */
    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdClicked() {
    }
}
