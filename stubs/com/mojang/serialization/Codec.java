// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * DataFixerUpper's decode also takes DynamicOps and returns a DataResult.
	 */
	A decode(Object input);

	static <A> Codec<A> unit(A value) { return input -> value; }
}
