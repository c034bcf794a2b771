/*
 * Writes a value of type T as a JSON array. Subclasses flatten the value into a list, and
 * serialize emits each element between the array brackets in list order.
 */
package com.apple.its.asset.liar;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

abstract class ArraySerializer<T, E> extends StdSerializer<T> {

  final Class<E> elementType;

  ArraySerializer(Class<T> valueClass, Class<E> elementClass) {
    super(valueClass);
    this.elementType = elementClass;
  }

  @Nonnull
  protected abstract List<E> toList(T value);

  public void serialize(T value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
      JsonGenerationException {

    jgen.writeStartArray();

    // Each element goes through writeObject, so the generator's codec picks the element's own
    // serializer; toList must not return null.
    for (E item : toList(value)) {
      jgen.writeObject(item);
    }

    jgen.writeEndArray();
  }
}
