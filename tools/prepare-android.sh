#!/usr/bin/env bash
# Build step run by Maven before compile (pom.xml, exec-maven-plugin):
# puts the classes of each AAR on the class path (target/classes), makes R with Debian's aapt from the
# app's resources and every AAR's, compiles src/main/proto with protoc, and tells Robolectric where the
# manifest and resources are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/generated-sources/protobuf"

RES_ARGS=()
PACKAGES=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    jar="$dir/classes.jar"
    if [[ "$name" == dagger-android-support-* ]]; then
      # typed on the support library; the app uses androidx, as Jetifier made it
      printf 'rule android.support.v4.app.** androidx.fragment.app.@1\nrule android.support.v7.app.** androidx.appcompat.app.@1\n' > "$dir/rules.txt"
      java -jar "$T/tools/jarjar.jar" process "$dir/rules.txt" "$jar" "$dir/classes-androidx.jar"
      jar="$dir/classes-androidx.jar"
    fi
    unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'
  fi
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$EXTRA"

if [ -d src/main/proto ]; then
  protoc -I src/main/proto --java_out="$T/generated-sources/protobuf" src/main/proto/*.proto
fi

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quarirex.telsatix.connectedjobsite
EOF
