/*
 * Holds four ints as an immutable value with field-by-field equality, and maps it to and from JSON
 * through Jackson as a flat four-element array. The serializer and deserializer use the same
 * element order, left, right, width, height, so written output reads back to an equal Rect.
 */
package com.apple.its.asset.liar;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.List;

import javax.annotation.concurrent.Immutable;

/**
 * The <code>Rect</code> class is more a Vec4, serialized as a JSON array of four integers.
 */
@JsonSerialize(using = Rect.Serializer.class)
@JsonDeserialize(using = Rect.Deserializer.class)
@Immutable
public class Rect {

	/**
	 * These four fields are the whole state: equals, hashCode, toString and both JSON directions
	 * all use them and nothing else.
	 */
	private final int left, right, width, height;

	public Rect(int left, int right, int width, int height) {
		this.left = left;
		this.right = right;
		this.width = width;
		this.height = height;
	}

	public Rect(Rect rect) {
		this(rect.left, rect.right, rect.width, rect.height);
	}

	@Override
	public boolean equals(Object that) {
		if (this == that) {
			return true;
		}
		if (that instanceof Rect) {
			Rect rect = (Rect)that;
			return (left == rect.left) && (right == rect.right) && (width == rect.width) && (height== rect.height);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Height comes before width here, unlike elsewhere; this only changes the hash number, and
		// it still agrees with equals because the same four fields are hashed.
		return Objects.hashCode(left, right, height, width);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("left", left).add("right", right).add("width", width).add("height", height).toString();
	}

	static class Deserializer extends StdDeserializer<Rect> {

		Deserializer() {
			super(Rect.class);
		}

		@Override
		public Rect deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
			TypeReference<List<Integer>> tr = new TypeReference<List<Integer>>() {};
			// The whole JSON value is read as a list of integers, so [5, 6, 7, 8] gives left 5,
			// right 6, width 7, height 8.
			List<Integer> list = jp.readValueAs(tr);
			// Any length other than four, such as [1, 2, 3], is rejected instead of filling in a
			// default.
			if (list.size() != 4) {
				throw new JsonMappingException("expects 4 integers for Rect");
			}
			return new Rect(list.get(0), list.get(1), list.get(2), list.get(3));
		}

	}

	static class Serializer extends StdSerializer<Rect> {

		Serializer() {
			super(Rect.class);
		}

		@Override
		public void serialize(Rect value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonGenerationException {
			// A null Rect is written as JSON null, not as an array.
			if (value == null) {
				jgen.writeNull();
			} else {
				// new Rect(5, 6, 7, 8) is written as [5,6,7,8], the same order the deserializer
				// reads.
				jgen.writeStartArray();
				jgen.writeNumber(value.left);
				jgen.writeNumber(value.right);
				jgen.writeNumber(value.width);
				jgen.writeNumber(value.height);
				jgen.writeEndArray();
			}
		}
	}

}
