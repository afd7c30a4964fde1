/*
 * Declares a SequenceInfo subtype that adds no fields or methods of its own.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

public class OperandInfo extends SequenceInfo{
}
