/*
 * Describes a content API's HTTP endpoints as a fixed set of singleton objects, each carrying a
 * slug, a wildcard path, a format string, required and optional parameters, a description and an
 * HTTP method. Endpoint.all maps each slug to its object, and get looks an endpoint up by that
 * slug. Several endpoints share a path and differ only in method, so the slug, not the path, is
 * the unique key. All members are lazy, so each object and the map are built on first access.
 */
package com.gu.flexiblecontent

object Endpoint {

  /**
   * If two entries share a slug, the later one silently replaces the earlier.
   */
  lazy val all = Map[String, Endpoint](
    AllDraftContent.slug -> AllDraftContent,
    CreateContent.slug -> CreateContent,
    GetDraftContent.slug -> GetDraftContent,
    GetLiveContent.slug -> GetLiveContent,
    AllLiveContent.slug -> AllLiveContent,
    LaunchContent.slug -> LaunchContent,
    TakedownContent.slug -> TakedownContent,
    DeleteContent.slug -> DeleteContent,
    AddBlock.slug -> AddBlock,
    UpdateBlock.slug -> UpdateBlock,
    DeleteBlock.slug -> DeleteBlock,
    LaunchBlock.slug -> LaunchBlock,
    TakedownBlock.slug -> TakedownBlock
  )

  /**
   * Returns None for any slug not among the map's keys; matching is exact and case-sensitive, as
   * with any Map lookup.
   */
  def get(key: String): Option[Endpoint] = {
    all.get(key)
  }

}

/**
 * Subclasses implement the abstract vals with lazy vals, which Scala allows, so values are
 * computed when first read rather than during construction.
 */
abstract class Endpoint {
  val slug: String
  /**
   * Uses `*` for each variable path segment; stringFormat has one `%s` in the same place for each
   * `*`, and this holds in every endpoint below.
   */
  val path: String
  val stringFormat: String
  /**
   * Defaults to Nil, so an endpoint that takes no parameters overrides neither list.
   */
  lazy val requiredParams: List[Param] = Nil
  lazy val optionalParams: List[Param] = Nil
  val description: String
  val method: HttpMethod
}

/*
 * Preview Endpoints (draft state)
 */

object CreateContent extends Endpoint {
  lazy val slug = "createContent"
  lazy val path = "/preview"
  /**
   * No `*` in the path, so the path itself serves as the format string.
   */
  lazy val stringFormat = path
  lazy val description = "Create new draft content"
  lazy val method = HttpPostMethod
}

object AllDraftContent extends Endpoint {
  lazy val slug = "allDraftContent"
  lazy val path = "/preview"
  lazy val stringFormat = "/preview"
  lazy val description = "Return all draft content"
  /**
   * Same path as createContent but GET rather than POST, so a caller must compare the method too.
   */
  override lazy val optionalParams = List(SinceParam, IdParam, ToParam)
  lazy val method = HttpGetMethod
}

/*
 * Preview Content Endpoints (draft state)
 */

object GetDraftContent extends Endpoint {
  lazy val slug = "getDraftContent"
  lazy val path = "/preview/*"
  /**
   * Filling the slot yields the URL, for example "/preview/%s".format("abc") gives "/preview/abc".
   */
  lazy val stringFormat = "/preview/%s"
  override lazy val requiredParams = List(ContentIdParam)
  lazy val description = "Return the draft version of the content"
  lazy val method = HttpGetMethod
}

object DeleteContent extends Endpoint {
  lazy val slug = "deleteContent"
  lazy val path = "/preview/*"
  lazy val stringFormat = "/preview/%s"
  override lazy val requiredParams = List(ContentIdParam)
  lazy val description = "Delete content, from from draft and live"
  lazy val method = HttpDeleteMethod
}

/*
 * Preview Block Endpoints (draft state)
 */

object AddBlock extends Endpoint {
  lazy val slug = "addBlock"
  lazy val path: String = "/preview/*/block"
  lazy val stringFormat: String = "/preview/%s/block"
  lazy val description = "Add a new block to existing content"
  /**
   * TextParam has no slot in the path, so not every required parameter appears in the URL.
   */
  override lazy val requiredParams = List(ContentIdParam, TextParam)
  override lazy val optionalParams = List(LaunchParam)
  lazy val method = HttpPostMethod
}

object UpdateBlock extends Endpoint {
  lazy val slug = "updateBlock"
  /**
   * A second `%s` takes the block id, for example "/preview/%s/block/%s".format("c1", "b2") gives
   * "/preview/c1/block/b2".
   */
  lazy val path: String = "/preview/*/block/*".format(ContentIdParam.name, BlockIdParam.name)
  lazy val stringFormat = "/preview/%s/block/%s"
  lazy val description = "Update an existing block"
  override lazy val requiredParams = List(ContentIdParam, BlockIdParam, TextParam)
  override lazy val optionalParams = List(LaunchParam)
  lazy val method = HttpPostMethod
}

object DeleteBlock extends Endpoint {
  lazy val slug = "deleteBlock"
  lazy val path: String = "/preview/*/block/*"
  lazy val stringFormat = "/preview/%s/block/%s"
  lazy val description = "Delete block from from draft and live content"
  override lazy val requiredParams = List(ContentIdParam, BlockIdParam)
  lazy val method = HttpDeleteMethod
}

/*
 * Live Content Endpoints
 */

object AllLiveContent extends Endpoint {
  lazy val slug = "allLiveContent"
  lazy val path = "/live"
  lazy val stringFormat = "/live"
  override lazy val optionalParams = List(SinceParam, IdParam, ToParam)
  lazy val description = "Return all live content"
  lazy val method = HttpGetMethod
}

object LaunchContent extends Endpoint {
  lazy val slug = "launchContent"
  lazy val path = "/live/*"
  lazy val stringFormat = "/live/%s"
  lazy val description = "Launch draft content into live"
  override lazy val requiredParams = List(ContentIdParam)
  lazy val method = HttpPutMethod
}

object TakedownContent extends Endpoint {
  lazy val slug = "takedownContent"
  lazy val path = "/live/*"
  lazy val stringFormat = "/live/%s"
  lazy val description = "Take down content, this removes from live but remains in draft state"
  override lazy val requiredParams = List(ContentIdParam)
  lazy val method = HttpDeleteMethod
}

/*
 * Content Endpoints
 */

object GetLiveContent extends Endpoint {
  lazy val slug = "getLiveContent"
  lazy val path = "/live/*"
  lazy val stringFormat = "/live/%s"
  override lazy val requiredParams = List(ContentIdParam)
  /**
   * OffsetParam is optional only here; no other endpoint lists it.
   */
  override lazy val optionalParams = List(OffsetParam)
  lazy val description = "Return the live version of the content"
  lazy val method = HttpGetMethod
}

/*
 * Block Endpoints
 */

object LaunchBlock extends Endpoint {
  lazy val slug = "launchBlock"
  /**
   * Shares its path with takedownBlock, separated by PUT versus DELETE.
   */
  lazy val path: String = "/live/*/block/*"
  lazy val stringFormat: String = "/live/%s/block/%s"
  lazy val description = "Launch an existing block from draft to live"
  override lazy val requiredParams = List(ContentIdParam, BlockIdParam)
  lazy val method = HttpPutMethod
}

object TakedownBlock extends Endpoint {
  lazy val slug = "takedownBlock"
  lazy val path: String = "/live/*/block/*"
  lazy val stringFormat: String = "/live/%s/block/%s"
  lazy val description = "Takedown an existing block from live"
  override lazy val requiredParams = List(ContentIdParam, BlockIdParam)
  lazy val method = HttpDeleteMethod
}
