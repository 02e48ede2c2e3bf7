/* Stand-in for the office engine's rectangle type that TextEditorHost's bounds use. */
package com.viewer.united.java.awt;

public class Rectangle {
}
