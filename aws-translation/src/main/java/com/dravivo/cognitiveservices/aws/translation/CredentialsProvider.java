/*
 * Adapts an ICredentials store to the AWS SDK credentials-provider contract, turning its
 * AccessKeyId, SecretAccessKey and SessionToken entries into session credentials.
 * TranslationService builds one from the same store that also supplies the Region.
 */
package com.dravivo.cognitiveservices.aws.translation;

import com.dravivo.cognitiveservices.contracts.security.ICredentials;

import renbenor.software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import renbenor.software.amazon.awssdk.auth.credentials.AwsSessionCredentials;

public class CredentialsProvider implements AwsCredentialsProvider {

    private final ICredentials credentials;

    public CredentialsProvider(ICredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public AwsSessionCredentials resolveCredentials() {
        // Keys are read on each resolution and are not cached here.
        final String accessKeyId = credentials.get("AccessKeyId");
        final String secretAccessKey = credentials.get("SecretAccessKey");
        final String sessionToken = credentials.get("SessionToken");
        return AwsSessionCredentials.create(accessKeyId, secretAccessKey, sessionToken);
    }
}
