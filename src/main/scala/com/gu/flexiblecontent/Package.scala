/*
 * Lets any Param stand wherever a String is expected, yielding its name.
 */
package com.gu

package object flexiblecontent {

  implicit def param2String(param: Param): String = param.name
}
