// Stand-in for the consent SDK's stored consent-form description (obfuscated name kept, as app/ui/click/DispatchTask names it); nothing makes one here, as no consent service is reached.
package l5;

public final class l_2 {
}
