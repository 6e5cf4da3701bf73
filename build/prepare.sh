#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes R classes plus the resource table with Debian's aapt (v1).
# Run by maven-antrun in generate-sources, from the project root, after copy-dependencies filled target/aar/.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aapt-res" "$T/generated-sources/aapt"

extract() { # aar, destination classes folder
  local tmp="$T/aar-x/$(basename "$1" .aar)"
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$2"
  done
  return 0
}

packages=()
res_args=()
for aar in "$T"/aar/compile/*.aar; do
  extract "$aar" "$T/classes"
  tmp="$T/aar-x/$(basename "$aar" .aar)"
  pkg=$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  if [ -d "$tmp/res" ]; then
    dst="$T/aapt-res/$(basename "$aar" .aar)"
    rm -rf "$dst"; cp -r "$tmp/res" "$dst"
    # aapt v1 fixes: aapt2-era <id name="x"/> form, and android:lStar that the API-29 framework-res lacks
    find "$dst" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' \
      -e '/<item name="android:lStar">/d' {} +
    res_args+=(-S "$dst")
  fi
done
for aar in "$T"/aar/test/*.aar; do
  [ -f "$aar" ] && extract "$aar" "$T/test-classes"
done

app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=app.garrinor
EOF
