#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs on the class paths (Maven puts no
# AAR there) and compiles the resources with Debian's aapt into R and target/app.apk.
# $1: the main AARs, $2: all AARs with the test ones, each ':'-joined in dependency order.
set -euo pipefail
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/aars target/classes target/test-classes target/generated-sources/r
res_args=()
packages=()
for aar in ${2//:/ }; do
    dir=target/aars/$(basename "$aar" .aar)
    out=target/test-classes
    if [[ ":$1:" == *":$aar:"* ]]; then
        out=target/classes
        unzip -qo "$aar" -d "$dir"
        if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    else
        unzip -qo "$aar" classes.jar -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" --extra-packages "$extra" -J target/generated-sources/r -F target/app.apk
