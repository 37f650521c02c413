/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.intentions;

import jetbrains.mps.openapi.intentions.IntentionExecutable;

public abstract class AbstractIntentionExecutable implements IntentionExecutable {
}
