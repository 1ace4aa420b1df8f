/*
 * The app's native library "native-lib": SplashActivity.getTikTokBaseURL() returns the address of
 * the app's server. The address is a build setting (BASE_URL, Maven's base.url); each character
 * is written three times, and SplashActivity keeps every third character of the value.
 */
#include <jni.h>
#include <string.h>

#ifndef BASE_URL
#define BASE_URL "http://localhost:8089"
#endif

JNIEXPORT jstring JNICALL
Java_com_example_tikbooster_activity_SplashActivity_getTikTokBaseURL(JNIEnv *env, jobject thiz) {
    const char *url = BASE_URL;
    size_t length = strlen(url);
    char tripled[3 * length + 1];
    for (size_t i = 0; i < length; i++) {
        tripled[3 * i] = tripled[3 * i + 1] = tripled[3 * i + 2] = url[i];
    }
    tripled[3 * length] = '\0';
    return (*env)->NewStringUTF(env, tripled);
}
