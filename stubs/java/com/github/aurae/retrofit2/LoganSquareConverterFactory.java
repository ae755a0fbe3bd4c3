package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for the Retrofit LoganSquare converter (com.github.aurae.retrofit2:converter-logansquare),
 * which Maven Central does not serve. Only create() is called: it hands bodies, in and out, to
 * LoganSquare (JSON) for any type LoganSquare has a mapper for, generic types such as
 * ContentDTO<T>, List<T> and Map<String, T> included.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    /** LoganSquare's own type of a java.lang.reflect.Type (it builds one only from a Type it is given). */
    @SuppressWarnings("unchecked")
    private static ParameterizedType<Object> typeOf(Type type) {
        try {
            Constructor<?> c = Class.forName(ParameterizedType.class.getName() + "$ConcreteParameterizedType")
                    .getDeclaredConstructor(Type.class);
            c.setAccessible(true);
            return (ParameterizedType<Object>) c.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final ParameterizedType<Object> t = typeOf(type);
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return LoganSquare.parse(body.byteStream(), t);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final ParameterizedType<Object> t = typeOf(type);
        return (Converter<Object, RequestBody>) value -> RequestBody.create(LoganSquare.serialize(value, t), MEDIA_TYPE);
    }
}
