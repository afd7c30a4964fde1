package it.ellavo.di.plastic.uml.modelreader.model.componentview;

/**
 * Base of the sequence summaries, such as OperandInfo; declares no members.
 */
public class SequenceInfo {
}
