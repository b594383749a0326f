/*
 * Empty class with no fields, constructors or methods declared.
 */
package com.video.model.pojo;

public class SystemRole {
}
