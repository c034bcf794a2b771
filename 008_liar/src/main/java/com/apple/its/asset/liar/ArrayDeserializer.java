/*
 * Turns a JSON array into a value object of type T. Subclasses supply the element class and a
 * factory, and deserialize gathers each integer token into a list and hands the list to
 * newInstance when the array closes.
 */
package com.apple.its.asset.liar;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes a JSON array of integer values into a value object.
 */
abstract class ArrayDeserializer<T, E> extends StdDeserializer<T> {

  /**
   * Builds the result from the gathered elements; it is called once, at END_ARRAY, with the list
   * in array order.
   */
  protected abstract T newInstance(List<E> values);

  final Class<E> elementType;

  ArrayDeserializer(Class<T> valueClass, Class<E> elementClass) {
    super(valueClass);
    this.elementType = elementClass;
  }


  @Override
  public T deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    final List<E> list = new ArrayList<E>();

    // readValueAs clears the current token, so the loop runs on what nextValue returns
    JsonToken token;
    // Tokens other than integers and END_ARRAY, such as floats or strings, fall through the switch
    // and are skipped, so [1, 2.5, 3] yields 1 and 3. Input that ends before END_ARRAY leaves the
    // loop and fails below.
    while ((token = jp.nextValue()) != null) {

      switch (token) {
        case END_ARRAY:
          return newInstance(list);

        case VALUE_NUMBER_INT:
          list.add(readItem(jp));
          break;
      }
    }

    throw new JsonMappingException("invalid values");
  }

  /**
   * Reads the current integer token as elementType; subclasses may override this to convert it
   * differently.
   */
  protected E readItem(JsonParser jp) throws IOException {
    return jp.readValueAs(elementType);
  }
}
