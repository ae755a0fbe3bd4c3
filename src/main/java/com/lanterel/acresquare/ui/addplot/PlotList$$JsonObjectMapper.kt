/*
 * Reads and writes a PlotList as JSON through Jackson's streaming API and hands each element of
 * addPlotDTOList to the NewPlot mapper that LoganSquare supplies. parse walks the fields of one
 * object and passes each one to parseField, which acts only on addPlotDTOList. serialize writes
 * that list back under the same key.
 */
package com.lanterel.acresquare.ui.addplot

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare resolves this mapper by its class name
class `PlotList$$JsonObjectMapper` : JsonMapper<PlotList>() {
    /**
     * Looked up once per mapper and reused for every list element, both when parsing and when
     * writing.
     */
    private val COM_LANTEREL_ACRESQUARE_UI_ADDPLOT_NEWPLOT__JSONOBJECTMAPPER = LoganSquare.mapperFor(NewPlot::class.java)

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): PlotList? {
        val instance = PlotList()
        // If no token has been read yet, this moves to the first one.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any value other than an object yields null once its contents are skipped.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the rest of an object or array value that parseField left unread, so the loop
            // lands on the next field name.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PlotList?, fieldName: String?, jsonParser: JsonParser?) {
        if ("addPlotDTOList" == fieldName) {
            if (jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<NewPlot>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item2 = COM_LANTEREL_ACRESQUARE_UI_ADDPLOT_NEWPLOT__JSONOBJECTMAPPER.parse(jsonParser)
                    collection1.add(item2)
                }
                instance!!.addPlotDTOList = collection1
            } else {
                // A JSON null or any other non-array value leaves the list null rather than empty.
                instance!!.addPlotDTOList = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: PlotList?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val collection = `object`!!.addPlotDTOList
        // A null list is left out entirely, and null elements are dropped, so [a, null, b] writes
        // two objects.
        if (collection != null) {
            jsonGenerator!!.writeFieldName("addPlotDTOList")
            jsonGenerator.writeStartArray()
            for (item in collection) {
                if (item != null) {
                    COM_LANTEREL_ACRESQUARE_UI_ADDPLOT_NEWPLOT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {

            jsonGenerator!!.writeEndObject()
        }
    }
}
