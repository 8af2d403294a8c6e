#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpacks each AAR that maven-dependency-plugin copied to
# target/aar (its classes.jar and libs/*.jar) into target/classes, then generates R with
# Debian's aapt from src/main/res and the androidx and material AARs' resources.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/aar-unpacked target/generated-sources/r
res=()
packages=com.garbezo.inboxmodule
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
    # The support and android.arch AARs' attributes clash with androidx's: their classes are enough.
    case $(basename "$aar") in
        androidx.*|com.google.android.material.*)
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
            fi
            ;;
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J target/generated-sources/r -F target/openitemsdk.ap_ --extra-packages "$packages"
