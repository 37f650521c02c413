/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.annotations;

/**
 * Marks a class generated from a node of a model: the node's and the model's references.
 */
public @interface GeneratedClass {
  String node();

  String model();
}
