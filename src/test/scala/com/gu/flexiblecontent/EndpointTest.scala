/*
 * Checks that each endpoint is found by its slug, that its format string filled with one star per
 * required param gives its path, that endpoints sharing a path differ by HTTP method, and that a
 * Param converts to its name.
 */
package com.gu.flexiblecontent

import org.junit.Assert._
import org.junit.Test

class EndpointTest {

  @Test def findsEndpointBySlug(): Unit = {
    val endpoints = List(AllDraftContent, CreateContent, GetDraftContent, DeleteContent, AddBlock,
      UpdateBlock, DeleteBlock, AllLiveContent, LaunchContent, TakedownContent, GetLiveContent,
      LaunchBlock, TakedownBlock)
    endpoints.foreach(endpoint => assertEquals(Some(endpoint), Endpoint.get(endpoint.slug)))
    assertEquals(13, Endpoint.all.size)
    assertEquals(None, Endpoint.get("noSuchEndpoint"))
    // The object's own name is not its slug, so lookup by it finds nothing.
    assertEquals(None, Endpoint.get("GetDraftContent"))
  }

  @Test def formatsRequestPaths(): Unit = {
    Endpoint.all.values.foreach { endpoint =>
      // One star per required param; String.format ignores arguments beyond the %s slots.
      val stars = endpoint.requiredParams.map(_ => "*")
      assertEquals(endpoint.slug, endpoint.path, endpoint.stringFormat.format(stars: _*))
    }
    assertEquals("/preview/c1/block/b2", UpdateBlock.stringFormat.format("c1", "b2"))
    // AddBlock has one slot for two required params, so "Hello" is dropped.
    assertEquals("/preview/c1/block", AddBlock.stringFormat.format("c1", "Hello"))
  }

  @Test def endpointsSharingAPathDifferByMethod(): Unit = {
    assertEquals(List("GET", "POST", "DELETE", "PUT"),
      List(HttpGetMethod, HttpPostMethod, HttpDeleteMethod, HttpPutMethod).map(_.toString))
    assertEquals(CreateContent.path, AllDraftContent.path)
    assertEquals(List(HttpPostMethod, HttpGetMethod), List(CreateContent.method, AllDraftContent.method))
    assertEquals(Set("/live/*"), Set(GetLiveContent.path, LaunchContent.path, TakedownContent.path))
    assertEquals(List(HttpGetMethod, HttpPutMethod, HttpDeleteMethod),
      List(GetLiveContent.method, LaunchContent.method, TakedownContent.method))
  }

  @Test def paramIsUsedAsItsName(): Unit = {
    // This compiles only through an implicit Param-to-String conversion.
    val asString: String = ContentIdParam
    assertEquals("contentId", asString)
  }
}
