#!/usr/bin/env bash
# Build step that stands in for the Android Gradle plugin: unpacks the AAR dependencies
# (their classes onto the class path, their resources next to ours) and has Debian's aapt v1
# make R for every package the code imports, plus target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
CLASSES=$T/classes
mkdir -p $T/aar $CLASSES $T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

res_dirs=()
packages=()
for aar in $T/aar-files/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        abs=$(realpath "$aar"); (cd "$dir" && jar xf "$abs")
        for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$j" ] || continue; abs=$(realpath "$j"); (cd $CLASSES && jar xf "$abs")
        done
        rm -rf $CLASSES/META-INF/*.kotlin_module.tmp 2>/dev/null || true
        # aapt v1 refuses two aapt2 forms in values files
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
            # aapt2 resolves ids declared later in another file; aapt v1 needs them declared here
            find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
        fi
    fi
    # the old support library is here for its classes only (ARouter calls them); its
    # resources repeat androidx.core's
    [[ $name == support-compat-* ]] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

# aapt v1 knows no res/navigation: the graphs go in as xml resources (NavInflater reads either)
RES=$T/res
rm -rf $RES && cp -r src/main/res $RES
if [ -d $RES/navigation ]; then
    mkdir -p $RES/xml && mv $RES/navigation/* $RES/xml/ && rmdir $RES/navigation
    grep -rl '@navigation/' $RES | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

extra="com.velvonia.sdk.base:com.velvonia.book:com.velvonia.bookshelf:com.velvonia.home:com.melvinor.language:com.dtedu.booksdk:me.ele.uetool"
for p in "${packages[@]}"; do extra="$extra:$p"; done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I $FRAMEWORK \
    -S $RES "${res_dirs[@]}" \
    -A src/main/assets \
    -J $T/generated-sources/r \
    -F $T/resources.ap_ \
    --extra-packages "$extra"

# what the Android Gradle plugin would tell Robolectric: where the app's manifest and resources are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath $T/resources.ap_)
android_custom_package=com.velvonia.highschool.study
PROPS
