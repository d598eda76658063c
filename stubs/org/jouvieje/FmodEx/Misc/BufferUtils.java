/* Stand-in for the FMOD Ex engine's Java binding: prints what it would play. */
package org.jouvieje.FmodEx.Misc;

import java.nio.FloatBuffer;

public class BufferUtils {

	public static FloatBuffer newFloatBuffer(int capacity) {
		return FloatBuffer.allocate(capacity);
	}
}
