/*
 * Empty open base class for repositories to extend.
 */
package com.galtevik.pharmacy.base

open class BaseRepo
