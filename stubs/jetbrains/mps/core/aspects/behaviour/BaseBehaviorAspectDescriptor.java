/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

import jetbrains.mps.core.aspects.behaviour.api.BehaviorAspectDescriptor;

public abstract class BaseBehaviorAspectDescriptor implements BehaviorAspectDescriptor {
}
