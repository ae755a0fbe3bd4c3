/*
 * Converts between JSON objects and SatelliteImageDataDTO with Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks the object one field at a time
 * and hands each value to parseField, which matches the key exactly and calls the matching setter.
 * The nested BOUNDS object goes through the shared BoundsDTO mapper in both directions. serialize
 * writes only the properties that are non-null, and wraps them in braces only when asked to.
 */
package com.lanterel.acresquare.ui.home.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SatelliteImageDataDTO$$JsonObjectMapper extends JsonMapper<SatelliteImageDataDTO> {
    /**
     * Looked up once when the class loads and shared by parseField and serialize.
     * LoganSquare.mapperFor resolves the mapper registered for BoundsDTO.
     */
    private static final JsonMapper<com.lanterel.acresquare.ui.home.home.BoundsDTO> COM_LANTEREL_ACRESQUARE_UI_HOME_HOME_BOUNDSDTO__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.lanterel.acresquare.ui.home.home.BoundsDTO.class);

    @Override
    public SatelliteImageDataDTO parse(JsonParser jsonParser) throws IOException {
        SatelliteImageDataDTO instance = new SatelliteImageDataDTO();
        // On a fresh parser no token is current yet, so the parser first moves onto the value's
        // opening token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as a JSON null or an array, yields null. For an
        // array, skipChildren moves the parser to its closing bracket so the caller resumes after
        // it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // On each pass the current token is a field name: read it, step onto the value, then
        // dispatch. skipChildren then passes over any object or array value that parseField did
        // not consume, such as an unknown key holding a nested object. This keeps the next
        // nextToken on a field name or the closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SatelliteImageDataDTO instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys match case-sensitively, each with its own casing, so "Harvesting" and
        // "HARVESTEDAREA" differ in style. Unknown keys fall through and change nothing.
        if ("BOUNDS".equals(fieldName)) {
            instance.setBOUNDS(COM_LANTEREL_ACRESQUARE_UI_HOME_HOME_BOUNDSDTO__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("DATE".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null or for an object or array. A
            // number comes back as its text, so 5 becomes "5".
            instance.setDATE(jsonParser.getValueAsString(null));
        } else if ("EXPECTEDHARVEST".equals(fieldName)) {
            // An explicit JSON null becomes a null Integer. Otherwise the value is coerced: the
            // string "12" gives 12, and text that is not a number gives 0.
            instance.setEXPECTEDHARVEST(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("FINALPREDICTION".equals(fieldName)) {
            // Non-null values are coerced to a boolean, and a value Jackson cannot read as one
            // yields false.
            instance.setFINALPREDICTION(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("GROWTH".equals(fieldName)) {
            instance.setGROWTH(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("HARVESTEDAREA".equals(fieldName)) {
            instance.setHARVESTEDAREA(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("Harvesting".equals(fieldName)) {
            instance.setHarvesting(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("High".equals(fieldName)) {
            instance.setHigh(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("KEY".equals(fieldName)) {
            instance.setKEY(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("LINK".equals(fieldName)) {
            instance.setLINK(jsonParser.getValueAsString(null));
        } else if ("Low".equals(fieldName)) {
            instance.setLow(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("Medium".equals(fieldName)) {
            instance.setMedium(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
        } else if ("NotGerminated".equals(fieldName)) {
            instance.setNotGerminated(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("RANK".equals(fieldName)) {
            instance.setRANK(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("SCORE".equals(fieldName)) {
            instance.setSCORE(jsonParser.getValueAsString(null));
        } else if ("STAGE".equals(fieldName)) {
            instance.setSTAGE(jsonParser.getValueAsString(null));
        } else if ("VEGETATION".equals(fieldName)) {
            instance.setVEGETATION(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SatelliteImageDataDTO object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out rather than written as JSON null. parse leaves an absent
        // key null, so a round trip gives the same result.
        if (object.getBOUNDS() != null) {
            jsonGenerator.writeFieldName("BOUNDS");
            // Bounds are written as a complete nested object of their own, so its mapper opens and
            // closes the braces itself.
            COM_LANTEREL_ACRESQUARE_UI_HOME_HOME_BOUNDSDTO__JSONOBJECTMAPPER.serialize(object.getBOUNDS(), jsonGenerator, true);
        }

        if (object.getDATE() != null) {
            jsonGenerator.writeStringField("DATE", object.getDATE());
        }
        if (object.getEXPECTEDHARVEST() != null) {
            jsonGenerator.writeNumberField("EXPECTEDHARVEST", object.getEXPECTEDHARVEST());
        }
        if (object.getFINALPREDICTION() != null) {
            jsonGenerator.writeBooleanField("FINALPREDICTION", object.getFINALPREDICTION());
        }
        if (object.getGROWTH() != null) {
            jsonGenerator.writeNumberField("GROWTH", object.getGROWTH());
        }
        if (object.getHARVESTEDAREA() != null) {
            jsonGenerator.writeNumberField("HARVESTEDAREA", object.getHARVESTEDAREA());
        }
        if (object.getHarvesting() != null) {
            jsonGenerator.writeNumberField("Harvesting", object.getHarvesting());
        }
        if (object.getHigh() != null) {
            jsonGenerator.writeNumberField("High", object.getHigh());
        }
        if (object.getKEY() != null) {
            jsonGenerator.writeNumberField("KEY", object.getKEY());
        }
        if (object.getLINK() != null) {
            jsonGenerator.writeStringField("LINK", object.getLINK());
        }
        if (object.getLow() != null) {
            jsonGenerator.writeNumberField("Low", object.getLow());
        }
        if (object.getMedium() != null) {
            jsonGenerator.writeNumberField("Medium", object.getMedium());
        }
        if (object.getNotGerminated() != null) {
            jsonGenerator.writeNumberField("NotGerminated", object.getNotGerminated());
        }
        if (object.getRANK() != null) {
            jsonGenerator.writeNumberField("RANK", object.getRANK());
        }
        if (object.getSCORE() != null) {
            jsonGenerator.writeStringField("SCORE", object.getSCORE());
        }
        if (object.getSTAGE() != null) {
            jsonGenerator.writeStringField("STAGE", object.getSTAGE());
        }
        if (object.getVEGETATION() != null) {
            jsonGenerator.writeStringField("VEGETATION", object.getVEGETATION());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
