/*
 * Models four HTTP verbs as singleton objects of one shared class, each giving its verb name
 * through toString.
 */
package com.gu.flexiblecontent

/**
 * Has no members, so each verb object below differs from the others only in its toString.
 */
class HttpMethod

/**
 * toString gives the upper-case HTTP verb.
 */
object HttpGetMethod extends HttpMethod { override def toString = "GET" }
object HttpPostMethod extends HttpMethod { override def toString = "POST" }
object HttpDeleteMethod extends HttpMethod { override def toString = "DELETE" }
object HttpPutMethod extends HttpMethod { override def toString = "PUT" }
