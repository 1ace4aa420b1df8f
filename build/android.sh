#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that Maven resolved (their classes into
# target/classes, test-only ones into target/test-classes), generates R and the resource package
# with aapt, writes Robolectric's test_config.properties, builds the app's JNI library for this
# host with gcc, and makes the video-site stand-in's certificate and trust store.
# Arguments: framework-res.apk, the server address compiled into the native library, java.home.
set -euo pipefail
framework=$1 base_url=$2 java_home=$3
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r $t/android $t/standin
main=" $(tr ':' ' ' < $t/aars-main.txt) "
res=() pkgs=()
for aar in $(tr ':' ' ' < $t/aars-test.txt); do
  dir=$t/aar/$(basename "$aar" .aar)
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
  out=$t/test-classes
  if [[ $main == *" $aar "* ]]; then
    out=$t/classes
    if [ -d "$dir/res" ]; then
      # aapt v1 does not know aapt2's <id name="x"/> shorthand
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
      res+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done
aapt package -f -m -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" \
  -A src/main/assets --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/android/resources.ap_
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/android/resources.ap_" "$package" \
  > $t/test-classes/com/android/tools/test_config.properties
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" -DBASE_URL="\"$base_url\"" \
  -o $t/libnative-lib.so src/main/cpp/native-lib.c
if [ ! -f $t/standin/trust.p12 ]; then
  host=$(awk '$2 != "localhost" { print $2; exit }' stubs/servers/hosts)
  keytool -genkeypair -alias site -keyalg RSA -dname "CN=$host" -ext "SAN=dns:$host,dns:localhost" \
    -storetype PKCS12 -keystore $t/standin/site.p12 -storepass changeit -keypass changeit -validity 3650
  keytool -exportcert -alias site -keystore $t/standin/site.p12 -storepass changeit -file $t/standin/site.cer
  keytool -importcert -noprompt -alias site -file $t/standin/site.cer -storetype PKCS12 \
    -keystore $t/standin/trust.p12 -storepass changeit
fi
