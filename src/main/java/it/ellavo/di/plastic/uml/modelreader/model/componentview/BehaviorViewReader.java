/*
 * Declares an empty class with no fields or methods of its own.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

public class BehaviorViewReader {

}
