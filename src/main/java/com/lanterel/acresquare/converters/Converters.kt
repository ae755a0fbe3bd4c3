/*
 * Declares an empty Converters class that has no members.
 */
package com.lanterel.acresquare.converters

class Converters {

}
