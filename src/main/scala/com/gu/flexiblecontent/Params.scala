/*
 * Defines fixed singleton parameters, each pairing a name with a human-readable description, whose
 * name can stand in as a plain string via the package's implicit conversion.
 */
package com.gu.flexiblecontent

/**
 * Each subclass must supply both strings, and the name is the text produced when a Param is
 * converted to a String.
 */
abstract class Param {
  val name: String
  val description: String
}

object BlockIdParam extends Param {
  /**
   * These values are lazy, so they are computed on first access rather than when the object is
   * constructed.
   */
  lazy val name = "blockId"
  lazy val description = "The block id"
}

object ContentIdParam extends Param {
  lazy val name = "contentId"
  lazy val description = "The content id"
}

object IdParam extends Param {
  lazy val name = "id"
  lazy val description = "An id"
}

object IdsOnlyParam extends Param {
    /**
     * The name is entirely lowercase, so the literal text produced is "idsonly".
     */
    lazy val name = "idsonly"
    lazy val description = "A boolean flag that instructs the API to only return Ids and not the whole content in the response"
}

object JsonParam extends Param {
  lazy val name = "json"
  lazy val description = "The JSON for content or block"

}

object LaunchParam extends Param {
  lazy val name = "launch"
  lazy val description = "Indicates that launch should be performed on the resource"

}

object OffsetParam extends Param {
  lazy val name = "offset"
  lazy val description =
    "A filter to get blocks of content since the offset"

}

object SinceParam extends Param {
  lazy val name = "since"
  lazy val description =
    "Allows a timestamp (in milliseconds) to be presented to filter the results upon"
}

object TextParam extends Param {
  lazy val name = "text"
  lazy val description = "The text for a block"

}

object ToParam extends Param {
  /**
   * Shares its description word for word with SinceParam, so only the name tells them apart.
   */
  lazy val name = "to"
  lazy val description =
    "Allows a timestamp (in milliseconds) to be presented to filter the results upon"

}
