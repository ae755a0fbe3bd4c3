package com.github.aurae.retrofit2;
public final class LoganSquareConverterFactory extends retrofit2.Converter.Factory {
    public static LoganSquareConverterFactory create() { return new LoganSquareConverterFactory(); }
}
