// Stand-in for the Zendesk SDK's UiConfig (zendesk.commonui), which no registry here serves.
package zendesk.commonui;

public interface UiConfig {
}
