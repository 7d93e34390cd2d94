/*
 * Empty final class with no fields, used as a credential type.
 */
package credentials;

public final class CredentialData {}
