package com.gu.flexiblecontent

/**
 * No arguments lists every endpoint; a slug alone, or with too few values, describes its endpoint;
 * a slug with a value for each required param prints the request.
 */
object Example {

  def main(args: Array[String]): Unit = args.toList match {
    case Nil =>
      Endpoint.all.toList.sortBy(_._1).foreach { case (slug, endpoint) =>
        println(s"$slug ${endpoint.method} ${endpoint.path} ${endpoint.description}")
      }
    case slug :: values =>
      Endpoint.get(slug) match {
        case None => println(s"Unknown endpoint: $slug")
        case Some(endpoint) if values.length < endpoint.requiredParams.length => describe(endpoint)
        case Some(endpoint) => request(endpoint, values)
      }
  }

  def describe(endpoint: Endpoint): Unit = {
    println(s"${endpoint.method} ${endpoint.stringFormat} ${endpoint.description}")
    endpoint.requiredParams.foreach(param => printParam(param, "required", param.description))
    endpoint.optionalParams.foreach(param => printParam(param, "optional", param.description))
  }

  /**
   * The name arrives through the implicit Param to String in the package object.
   */
  def printParam(name: String, kind: String, description: String): Unit =
    println(s"  $name ($kind): $description")

  /**
   * One value a %s slot; the required params past the slots are printed as name=value.
   */
  def request(endpoint: Endpoint, values: List[String]): Unit = {
    val slots = "%s".r.findAllIn(endpoint.stringFormat).size
    println(s"${endpoint.method} ${endpoint.stringFormat.format(values.take(slots): _*)}")
    endpoint.requiredParams.zip(values).drop(slots).foreach { case (param, value) =>
      println(s"${param.name}=$value")
    }
  }
}
