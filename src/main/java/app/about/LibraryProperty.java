/*
 * Five library properties, declared from Name to Actions, which fixes each constant's ordinal.
 */
package app.about;

public enum LibraryProperty {
  Name, Version, Author, Description, Actions
}
