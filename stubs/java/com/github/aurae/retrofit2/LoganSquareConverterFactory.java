package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for the Retrofit LoganSquare converter (com.github.aurae.retrofit2:converter-logansquare),
 * which Maven Central does not serve. Only create() is called: it hands JSON bodies, in and out, to
 * LoganSquare: List<T> and Map<String, T> through its list and map calls, other generic types (such
 * as ContentDTO<T>) through its ParameterizedType, plain classes through their mappers.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Type raw = raw(type);
        final ParameterizedType<Object> generic = generic(type);
        return (Converter<ResponseBody, Object>) body -> {
            try {
                if (raw == List.class) {
                    return LoganSquare.parseList(body.byteStream(), argument(type, 0));
                } else if (raw == Map.class) {
                    return LoganSquare.parseMap(body.byteStream(), argument(type, 1));
                } else if (generic != null) {
                    return LoganSquare.parse(body.byteStream(), generic);
                }
                return LoganSquare.parse(body.byteStream(), (Class<?>) raw);
            } finally {
                body.close();
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final Type raw = raw(type);
        final ParameterizedType<Object> generic = generic(type);
        return (Converter<Object, RequestBody>) value -> {
            String json;
            if (raw == List.class) {
                json = LoganSquare.serialize((List<Object>) value, (Class<Object>) argument(type, 0));
            } else if (raw == Map.class) {
                json = LoganSquare.serialize((Map<String, Object>) value, (Class<Object>) argument(type, 1));
            } else if (generic != null) {
                json = LoganSquare.serialize(value, generic);
            } else {
                json = LoganSquare.serialize(value);
            }
            return RequestBody.create(json, MEDIA_TYPE);
        };
    }

    private static Type raw(Type type) {
        return type instanceof java.lang.reflect.ParameterizedType
                ? ((java.lang.reflect.ParameterizedType) type).getRawType() : type;
    }

    private static Class<?> argument(Type type, int index) {
        Type argument = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[index];
        if (argument instanceof WildcardType) {
            argument = ((WildcardType) argument).getUpperBounds()[0];
        }
        return (Class<?>) raw(argument);
    }

    /** LoganSquare's own type of a generic class such as ContentDTO<T> (it builds one only from a Type). */
    @SuppressWarnings("unchecked")
    private static ParameterizedType<Object> generic(Type type) {
        if (!(type instanceof java.lang.reflect.ParameterizedType)) {
            return null;
        }
        try {
            Constructor<?> c = Class.forName(ParameterizedType.class.getName() + "$ConcreteParameterizedType")
                    .getDeclaredConstructor(Type.class);
            c.setAccessible(true);
            return (ParameterizedType<Object>) c.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
