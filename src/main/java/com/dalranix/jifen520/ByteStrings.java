/*
 * Its one method ignores the encoded input and always returns a zero-length byte array.
 */
package com.dalranix.jifen520;

import java.io.IOException;

/**
 * Decodes the wall's hidden server addresses. This version holds none of them and decodes
 * nothing, so the addresses stay empty.
 */
final class ByteStrings {

	static byte[] decode(String encoded) throws IOException {
		return new byte[0];
	}
}
