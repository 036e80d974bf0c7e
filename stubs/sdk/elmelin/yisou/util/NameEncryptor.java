/* Stand-in for the Yisou (esow) SDK's name encryption, which can't be had: it hides nothing and leaves the text as it is, both ways. */
package elmelin.yisou.util;

public class NameEncryptor {
    public static String encrypt(String key, String plain) {
        return plain;
    }

    public static String decrypt(String key, String cipher) {
        return cipher;
    }
}
